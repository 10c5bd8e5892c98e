/*
 * Holds one question-and-answer row; both text views start null and are set by whichever adapter
 * inflates the row.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class QuestionAnswerViewHolder extends RecyclerView.ViewHolder {
    public TextView questionView;
    public TextView answerView;

    public QuestionAnswerViewHolder(View v) {
        super(v);
    }
}
