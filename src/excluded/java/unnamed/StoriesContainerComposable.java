/*
 * Compose decorator that looks for a container_id in the container's payload. Without one it
 * renders the content as given. With one it builds two remembered callbacks from this object, the
 * container id and the view's content id, and attaches one of them to the modifier. It then
 * registers a StoriesContainerRestart so the runtime can re-run decorate with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class StoriesContainerComposable implements ContainerDecorator {
    public final StoriesStore storiesStore;

    public StoriesContainerComposable(StoriesStore storiesStore, ErrorReporter2 errorReporter) {
        this.storiesStore = storiesStore;
    }

    @Override
    public final void decorate(Modifier modifier, ContainerModel containerModel, ContentComposable contentComposable, Composer composer, int i) {
        RuntimeComposer composerImpl = (RuntimeComposer) composer;
        composerImpl.startRestartGroup(933494195);
        // Each input owns a three-bit slot in the flags: modifier 0-2, containerModel 3-5, content
        // 6-8 and this 9-11. When the caller left a slot zero, the composer is asked and the slot
        // gets the changed or unchanged code, for example 4 or 2 for the modifier.
        int i2 = (i & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(containerModel) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(contentComposable) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(this) ? 2048 : 1024;
        }
        boolean z = false;
        RestartScope scope;
        StoriesContainerRestart restart;
        l1: {
            // 1170 is the sum of the four unchanged codes 2, 16, 128 and 1024, so the second
            // argument is false only when every input is unchanged and bit 0 is clear.
            if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
                JSONObject json = containerModel.source.payload;
                String strOptString = null;
                if (json != null) {
                    // A payload without the key is handled like a missing payload, so the id stays
                    // null.
                    if (!json.has("container_id")) {
                        json = null;
                    }
                    if (json != null) {
                        strOptString = json.optString("container_id");
                    }
                }
                AudioLogger.mark();
                if (strOptString == null) {
                    // Distinct replace-group keys keep the two branches in separate slot-table
                    // groups.
                    composerImpl.startReplaceGroup(-187160653);
                    contentComposable.invoke(modifier, composerImpl, Integer.valueOf(((i2 >> 3) & 112) | (i2 & 14)));
                    composerImpl.endReplaceGroup(false);
                    scope = composerImpl.endRestartGroup();
                    if (scope != null) {
                        restart = new StoriesContainerRestart((byte) 0);
                        break l1;
                    }
                    return;
                }
                composerImpl.startReplaceGroup(-187102993);
                composerImpl.endReplaceGroup(false);
                String id = containerModel.view.getContent().getId();
                if (id == null) {
                    id = "";
                }
                // An empty content id is reported but not fatal; the lambdas below still receive
                // the empty string.
                if (id.length() == 0) {
                    ErrorReporter2.report("stories-container has empty id");
                }
                int thisChanged = i2 & 7168;
                // The value 2048 in the this slot means the owner was reported changed.
                boolean zF = thisChanged == 2048 | composerImpl.changed(strOptString) | composerImpl.changed(id);
                Object objO = composerImpl.rememberedValue();
                EmptySlot empty = ConfigHolder10.DEFAULT_CONFIG;
                // The cached lambda is rebuilt when an input changed or the slot still holds the
                // empty marker. rememberedValue reads slots in call order, so both remember blocks
                // must keep their order.
                if (zF || objO == empty) {
                    StoriesContainerLambda lambda = new StoriesContainerLambda((byte) 0);
                    objO = lambda;
                    lambda.owner = this;
                    lambda.containerId = strOptString;
                    lambda.contentId = id;
                    Logger6.touch();
                    composerImpl.updateRememberedValue(objO);
                }
                IntentHelper.rememberCompose2(strOptString, id, (Function1) objO, composerImpl);
                boolean thisChanged2 = thisChanged == 2048 ? true : z;
                boolean zF2 = composerImpl.changed(strOptString) | thisChanged2 | composerImpl.changed(id);
                Object objO2 = composerImpl.rememberedValue();
                if (zF2 || objO2 == empty) {
                    StoriesContainerLambda lambda = new StoriesContainerLambda((byte) 1);
                    objO2 = lambda;
                    lambda.owner = this;
                    lambda.containerId = strOptString;
                    lambda.contentId = id;
                    Logger6.touch();
                    composerImpl.updateRememberedValue(objO2);
                }
                contentComposable.invoke(ContinuationChecks.withCallback(modifier, (Function1) objO2), composerImpl, Integer.valueOf((i2 >> 3) & 112));
            } else {
                composerImpl.skipToGroupEnd();
            }
            scope = composerImpl.endRestartGroup();
            if (scope == null) {
                return;
            }
            restart = new StoriesContainerRestart((byte) 1);
        }
        restart.owner = this;
        restart.modifier = modifier;
        restart.model = containerModel;
        restart.content = contentComposable;
        restart.changed = i;
        Logger6.touch();
        scope.updateBlock = restart;
    }
}
