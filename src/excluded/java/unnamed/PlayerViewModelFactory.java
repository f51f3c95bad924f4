/*
 * Builds one of two view models from the same stored source, loader and dependencies, chosen by
 * kind. Kind 0 yields a PlayerViewModel, and kind 1, set by the four-argument constructor, yields
 * a PlayerControlsViewModel. The no-argument constructor sets kind 0 and leaves source, repository
 * and dependencies null, so they must be assigned before create is called, with source holding a
 * PlaybackCore. Each model's flows are turned into LiveData during create.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.flow.FlowKt;

public final class PlayerViewModelFactory extends ViewModelFactoryBase {

    public final byte kind;
    /**
     * Holds a PlaybackCore for kind 0 and a PlayerUiModel for kind 1; create casts it to match.
     */
    public Object source;
    public BitmapLoader repository;
    public PlayerDependencies dependencies;

    public PlayerViewModelFactory(Context context, PlayerUiModel uiControllerStateFlow, BitmapLoader commandExecutor, PlayerDependencies playerControlDependencies) {
        this.kind = 1;
        this.source = uiControllerStateFlow;
        this.repository = commandExecutor;
        this.dependencies = playerControlDependencies;
    }

    public PlayerViewModelFactory() {
        this.kind = 0;
    }

    @Override
    public final BaseActivityState create(Class modelClass) {
        // Any kind other than 0 takes the default branch, which builds the controls model.
        switch (this.kind) {
            case 0: {
                BitmapLoader commandExecutor = this.repository;
                PlayerDependencies playerControlDependencies = this.dependencies;
                PlaybackCore playbackClient = (PlaybackCore) this.source;
                PlayerViewModel playerState = new PlayerViewModel();
                playerState.controller = commandExecutor;
                playerState.dependencies = playerControlDependencies;
                playerState.playbackCore = playbackClient;
                playerState.readerLog = (ReaderLog) playerControlDependencies.readerLog;
                BookSupplier volumeState = new BookSupplier((byte) 1);
                volumeState.owner = commandExecutor;
                Logger6.trace();
                // The volume flow is built from the loader and a supplier it owns, then
                // transformed and moved onto the loader's background dispatcher before being
                // combined.
                AbstractWriter1 volumeEventChannel = AppUtils3.createStateFlow(new VolumeFlowBlock(commandExecutor, volumeState, null, (byte) 0));
                ProgressTransform progressState = new ProgressTransform((byte) 1);
                progressState.source = volumeEventChannel;
                progressState.controller = commandExecutor;
                Logger6.trace();
                Flow2 flowAsFlow = FlowKt.flowOn(progressState, commandExecutor.dispatchers.background());
                Flow2 meterFlow = commandExecutor.observeState();
                ErrorNotifier speedChanges = (ErrorNotifier) playbackClient.speedChanges;
                ActionHolder3 uiController = ((PlayerControls) playerControlDependencies.controls).sleepTimer;
                // Without a sleep timer a constant null flow is used instead, so the combine block
                // always receives four flows.
                Flow2 sleepTimer = uiController.isPresent() ? ((SleepTimerState) BlendModeMapper.unwrap(uiController)).timerFlow : ApplicationUtils.constantFlow(null);
                LibraryListBuilder libraryListBuilder = new LibraryListBuilder(playerState, null);
                Flow2[] combinedFlow = {flowAsFlow, meterFlow, speedChanges, sleepTimer};
                // The four flows are combined and passed through distinctUntilChanged so equal
                // successive states are dropped. The result is exposed as stateLiveData and mapped
                // again into mappedState.
                playerState.mappedState = UiUtils.mapLiveData(playerState.stateLiveData = QuarkUtils.flowAsLiveData(FlowKt.distinctUntilChanged(AppUtils3.createStateFlow(new CombineFlowBlock(combinedFlow, null, libraryListBuilder, (byte) 19))), null, 1), new StateMapper((byte) 18));
                playerState.events = new EventQueue((byte) 0);
                playerState.messages = new MutableLiveData();
                Logger6.trace();
                return playerState;
            }

            default: {
                PlayerUiModel uiCallbacks = (PlayerUiModel) this.source;
                BitmapLoader commandExecutor = this.repository;
                PlayerDependencies playerControlDependencies = this.dependencies;
                PlayerControlsViewModel libraryState = new PlayerControlsViewModel();
                libraryState.uiModel = uiCallbacks;
                libraryState.controller = commandExecutor;
                libraryState.dependencies = playerControlDependencies;
                libraryState.readerLog = (ReaderLog) playerControlDependencies.readerLog;
                // The speed-controls switch is read once here from the
                // text_to_speech_speed_controls flag, with false as its default, so later flag
                // changes do not reach this model.
                libraryState.defaultState = PlayerDependencies.defaultState();
                libraryState.settings = playerControlDependencies.settings;
                libraryState.speedControlsEnabled = AppUtils2.getBooleanWithDefault(SpeechFeatureFlags.registry, "text_to_speech_speed_controls", false);
                ChainedFlowStage chainedFlowStage = uiCallbacks.stateFlow;
                ViewStateTransform libraryViewStateFlow = new ViewStateTransform((byte) 13);
                libraryViewStateFlow.source = chainedFlowStage;
                Logger6.trace();
                // View state and footer state both come from the same stateFlow; the chained
                // assignments store each LiveData on the model and also keep a local copy for the
                // holder below.
                FlowLiveData libraryViewStateLiveData = libraryState.viewState = QuarkUtils.flowAsLiveData(libraryViewStateFlow, null, 3);
                FlowLiveData footerStateLiveData = libraryState.footerState = QuarkUtils.flowAsLiveData(FlowOperators.transform(chainedFlowStage, new FooterStateBlock(libraryState, null)), null, 3);
                // The holder bundles the model, the player kind and both state LiveData values,
                // and it is registered on the dependencies' handle before the model is returned.
                MultiTypeHolder2 sourceBlendMode = new MultiTypeHolder2((byte) 7);
                sourceBlendMode.extra = libraryState;
                sourceBlendMode.owner = PlayerKind.ALICE_PLAYER;
                sourceBlendMode.config = libraryViewStateLiveData;
                sourceBlendMode.state = UiUtils.mapLiveData(footerStateLiveData, new StateMapper((byte) 22));
                Logger6.trace();
                ((BookReaderHandle) playerControlDependencies.handle).register(sourceBlendMode);
                Logger6.trace();
                return libraryState;
            }
        }
    }
}
