/*
 * Checks under Robolectric that the id constants in DrawableIds, ValueIds, DimenIds and ViewIds
 * point at resources compiled into the app's R class. It checks that a drawable loads, that a
 * colour value and an entry name match, and that a dimension comes back as 16 dp. It also checks
 * that the button found by ViewIds.buttonId in set_optionisfirst carries the expected label.
 */
package app.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import app.res.dimen.DimenIds;
import app.res.ids.DrawableIds;
import app.res.ids.ValueIds;
import app.res.ids.ViewIds;

import com.xhykj.zsdtzGame.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void constantsResolveToCompiledResources() {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        assertNotNull(resources.getDrawable(DrawableIds.drawableIds[0], null));
        // getColor returns a packed ARGB int, so the opaque literal with alpha FF is compared as a
        // plain int.
        assertEquals(0xFFC89C3C, resources.getColor(ValueIds.colorPrimaryId, null));
        assertEquals("colorSecondary", resources.getResourceEntryName(ValueIds.colorSecondaryId));
        // getDimension returns pixels, so dividing by density gives dp back: at density 2, 32 px /
        // 2 = 16. A delta of 0 requires an exact match.
        assertEquals(16f, resources.getDimension(DimenIds.dimenId) / resources.getDisplayMetrics().density, 0f);

        // A null parent is enough because only the button's text is read.
        View layout = LayoutInflater.from(context).inflate(R.layout.set_optionisfirst, null);
        Button ok = layout.findViewById(ViewIds.buttonId);
        assertEquals("同意", ok.getText().toString());
    }
}
