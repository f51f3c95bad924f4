/*
 * Holds one account composable's arguments so that invoke, called with a Composer and a boxed int,
 * can run that composable again with them. Each branch copies the five fields into locals, casts
 * the first argument to Composer, makes the call and returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes one account composable with the captured arguments. switchId selects it: 0 is
 * AccountHeader, 1 AccountRow, 2 AccountCard, 3 AccountChip, and any other value AccountAvatar.
 * All fields must be set before invoke.
 */
public final class ComposableLambdaWrapper2 implements Function2 {
    /**
     * Final and set only by the constructor, so one instance always calls the same composable. Any
     * value outside 0 to 3, including a negative byte, goes to the default branch.
     */
    public final byte switchId;
    /**
     * A field that is left null is passed on as null, because invoke checks none of the fields
     * itself.
     */
    public Modifier modifier;
    public float elevation;
    public ProfileAccountManager content;
    public SurfaceColors colors;
    /**
     * Holds the changed bits from the original call. invoke never passes this value as it is: each
     * branch sets its lowest bit first.
     */
    public int changedFlags;

    public ComposableLambdaWrapper2(byte switchId) {
        this.switchId = switchId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                Modifier modifier = this.modifier;
                float f = this.elevation;
                ProfileAccountManager profileAccountManager = this.content;
                SurfaceColors surfaceColors = this.colors;
                int flags = this.changedFlags;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The lowest bit is set before updateChangedFlags; for example, changedFlags 6 is
                // passed in as 7.
                AccountHeaderKt.AccountHeader(modifier, f, profileAccountManager, surfaceColors, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            // Follows the same steps as the AccountHeader branch, including the lowest-bit change.
            // Only the composable that is called differs.
            case 1: {
                Modifier modifier2 = this.modifier;
                float f2 = this.elevation;
                ProfileAccountManager profileAccountManager2 = this.content;
                SurfaceColors surfaceColors2 = this.colors;
                int flags2 = this.changedFlags;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountRowKt.AccountRow(modifier2, f2, profileAccountManager2, surfaceColors2, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags2 | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Modifier modifier3 = this.modifier;
                float f3 = this.elevation;
                ProfileAccountManager profileAccountManager3 = this.content;
                SurfaceColors surfaceColors3 = this.colors;
                int flags3 = this.changedFlags;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountCardKt.AccountCard(modifier3, f3, profileAccountManager3, surfaceColors3, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags3 | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier4 = this.modifier;
                float f4 = this.elevation;
                ProfileAccountManager profileAccountManager4 = this.content;
                SurfaceColors surfaceColors4 = this.colors;
                int flags4 = this.changedFlags;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountChipKt.AccountChip(modifier4, f4, profileAccountManager4, surfaceColors4, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags4 | 1));
                return Unit.INSTANCE;
            }
            // Reached for every switchId other than 0 to 3, so an unexpected id renders
            // AccountAvatar instead of failing.
            default: {
                Modifier modifier5 = this.modifier;
                float f5 = this.elevation;
                ProfileAccountManager profileAccountManager5 = this.content;
                SurfaceColors surfaceColors5 = this.colors;
                int flags5 = this.changedFlags;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountAvatarKt.AccountAvatar(modifier5, f5, profileAccountManager5, surfaceColors5, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags5 | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
