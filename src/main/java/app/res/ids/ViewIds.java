/*
 * Holds one named integer constant for other code to reference.
 */
package app.res.ids;

public final class ViewIds
{
    public static final int buttonId = 2131361794;
}
