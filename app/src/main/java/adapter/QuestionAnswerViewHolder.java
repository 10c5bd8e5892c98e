package adapter;

import android.view.View;
import android.widget.TextView;

import q0.b0_2;

/**
 * Question/answer row. RecordAdapter prefixes "Q: " and "A: " to the texts.
 */
public final class QuestionAnswerViewHolder extends b0_2 {
    public TextView questionView;
    public TextView answerView;

    public QuestionAnswerViewHolder(View v) {
        super(v);
    }
}
