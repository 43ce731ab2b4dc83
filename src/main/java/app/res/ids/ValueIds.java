/*
 * Holds two named integer constants for other code to reference.
 */
package app.res.ids;

public final class ValueIds
{
    public static final int colorPrimaryId = 2131034122;
    public static final int colorSecondaryId = 2131034125;
}
