/*
 * Holds a zero constant and a one-element array of integer identifiers.
 */
package app.res.ids;

public final class DrawableIds
{
    public static final int nullId = 0;

    public static final int[] drawableIds = {
        2130837504
    };
}
