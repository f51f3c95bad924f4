/*
 * Form view model that handles each FormEvent in one of two ways. Plain field events go straight
 * to setters on the ExperimentsCoordinator. Save, day and slot events first read the current value
 * from the coordinator's context, then set LoadingState and launch a coroutine task in the
 * view-model scope. Those events do nothing unless that value is a FormState. Day and slot events
 * also need the form's EventRecord, and saving needs the form to be valid. Any event type not
 * listed goes to ErrorReporter3.unreachable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class EventViewModel extends BaseActivityState implements FormContract {
    /**
     * Its context is cast to ErrorNotifier for every state read and for the LoadingState update,
     * so it must be one.
     */
    public ExperimentsCoordinator stateFlow;
    public EffectFlow effects;
    public ReadOnlyStateFlow uiState;
    public FlowCollectorImpl repository;
    public DayMapper mapper;
    public SessionStore sessionStore;

    @Override
    public final ReadOnlyStateFlow getUiState() {
        return this.uiState;
    }

    @Override
    public final void onEvent(FormEvent event) {
        ExperimentsCoordinator stateFlow = this.stateFlow;
        if (event instanceof SelectChannelEvent) {
            stateFlow.setMode(((SelectChannelEvent) event).channel);
        } else if (event instanceof UpdateContactLogin) {
            stateFlow.setSubtitle(((UpdateContactLogin) event).login);
        } else if (event instanceof SetLanguageEvent) {
            stateFlow.setLanguage(((SetLanguageEvent) event).language);
        } else if (event instanceof SetTextFilterEvent) {
            stateFlow.setTextFilter(((SetTextFilterEvent) event).filter);
        } else if (event instanceof SaveEvent) {
            final FormState formState;
            Object value = ((ErrorNotifier) stateFlow.context).getValue();
            if (value instanceof FormState) {
                formState = (FormState) value;
            } else {
                formState = null;
            }
            // An invalid form or a non-form state drops the save without changing state.
            if (formState != null && formState.isValid()) {
                final DayType mode = formState.type;
                final EventRecord record = formState.record;
                // A form with an existing record keeps that record's id; a form without one gets a
                // fresh random UUID.
                String uuid = record != null ? record.id : UUID.randomUUID().toString();
                this.mapper.getClass();
                MappedDay mappedDay = DayMapper.map(mode);
                TitleFormatter formatter = TitleFormatter.forType(mode);
                String trimmedTitle = StringsKt.C0(formState.title).toString();

                final String formattedTitle = formatter.format(trimmedTitle);
                final String startText = StringsKt.C0(formState.startInput.text).toString();
                final String endText = StringsKt.C0(formState.endInput.text).toString();
                final DayType mode2 = formState.type;

                ((ErrorNotifier) stateFlow.context).updateState(null, LoadingState.INSTANCE);
                // LoadingState is set before SaveTask is launched. SaveTask takes endText ahead of
                // startText, so keep that order if the constructor changes.
                kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.getViewModelScope(this), null, null, new SaveTask(this, uuid, mappedDay, formattedTitle, endText, startText, mode2, formState, null), 3, null);
            }
        } else if (event instanceof EnableDayEvent) {
            final DayType day = ((EnableDayEvent) event).day;
            Object value2 = ((ErrorNotifier) stateFlow.context).getValue();
            final FormState formState;
            if (value2 instanceof FormState) {
                formState = (FormState) value2;
            } else {
                formState = null;
            }
            if (formState != null) {
                EventRecord record = formState.record;
                if (record != null) {
                    // Enabling uses DayUpdateTask kind 1 and disabling uses kind 0; both need a
                    // record and are skipped when it is null.
                    launchAction(formState, new DayUpdateTask(this, record, day, null, (byte) 1));
                }
            }
        } else if (event instanceof DisableDayEvent) {
            final DayType day = ((DisableDayEvent) event).day;
            Object value = ((ErrorNotifier) stateFlow.context).getValue();
            final FormState formState;
            if (value instanceof FormState) {
                formState = (FormState) value;
            } else {
                formState = null;
            }
            if (formState != null) {
                EventRecord record = formState.record;
                if (record != null) {
                    launchAction(formState, new DayUpdateTask(this, record, day, null, (byte) 0));
                }
            }
        } else if (event instanceof SelectSlotEvent) {
            final DayType day = ((SelectSlotEvent) event).day;
            Object value = ((ErrorNotifier) stateFlow.context).getValue();
            final FormState formState;
            if (value instanceof FormState) {
                formState = (FormState) value;
            } else {
                formState = null;
            }
            if (formState != null) {
                final EventRecord record = formState.record;
                if (record != null) {
                    ArrayList slots = record.slots;
                    // First slot that belongs to the selected day
                    DaySlot clickedCell = null;
                    int size = slots.size();
                    for (int i = 0; i < size; i++) {
                        DaySlot slot = (DaySlot) slots.get(i);
                        if (slot.getDay() == day) {
                            clickedCell = slot;
                            break;
                        }
                    }
                    // A day with no slot in the record ends handling before any loading state or
                    // task.
                    if (clickedCell == null) {
                        return;
                    }
                    launchAction(formState, new DaySlotTask(this, record, day, clickedCell, null, (byte) 0));
                }
            }
        } else {
            if (event instanceof ResetModeEvent) {
                stateFlow.resetMode();
            } else if (event instanceof ClearEvent) {
                stateFlow.clearState();
            } else if (event instanceof ResetEvent) {
                stateFlow.reset();
            } else {
                ErrorReporter3.unreachable();
            }
        }
    }


    /**
     * Sets LoadingState, then launches FormActionTask kind 1 with the given action and the
     * FormState the caller read before this update.
     */
    public final void launchAction(FormState formState, Function1 function1) {
        ((ErrorNotifier) this.stateFlow.context).updateState(null, LoadingState.INSTANCE);
        kotlinx.coroutines.BuildersKt.launch$default(ComposeHelpers.getViewModelScope(this), null, null, new FormActionTask(function1, formState, this, null, (byte) 1), 3, null);
    }
}
