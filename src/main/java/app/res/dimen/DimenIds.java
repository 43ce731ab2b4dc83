/*
 * Holds one named integer constant for other code to reference.
 */
package app.res.dimen;

public final class DimenIds
{
    public static final int dimenId = 2131165196;
}
