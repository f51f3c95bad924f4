/*
 * Turns a click into a QuestionDialogAnswerEvent built from the dialog's b and c values and the
 * stored answer, and posts it to the owner's events. Both switch branches do the same work, so
 * kind does not change the outcome. owner and dialog must be set before the first click.
 */
package unnamed;

import android.view.View;

import ru.yandex.aon.library.search.domain.models.questionary.Answer;
import ru.yandex.aon.library.search.domain.models.questionary.BinaryQuestionDialog;
import ru.yandex.aon.library.search.domain.models.questionary.QuestionDialogAnswerEvent;

public final class QuestionAnswerClickListener implements View.OnClickListener {
	public final byte kind;
	public BinaryQuestionDialog dialog;
	public QuestionHost owner;
	public Answer answer;

	public QuestionAnswerClickListener(byte kind) {
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				QuestionHost owner = this.owner;
				BinaryQuestionDialog dialog = this.dialog;
				Answer answer = this.answer;
				QuestionDialogAnswerEvent event = new QuestionDialogAnswerEvent(dialog.b, dialog.c, answer);
				owner.events.post(event);
				return;
			}
			default: {
				QuestionHost owner = this.owner;
				BinaryQuestionDialog dialog = this.dialog;
				Answer answer = this.answer;
				QuestionDialogAnswerEvent event = new QuestionDialogAnswerEvent(dialog.b, dialog.c, answer);
				owner.events.post(event);
				return;
			}
		}
	}
}
