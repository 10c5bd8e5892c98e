// Stands in for the Facebook SDK's private lambda in ModelManager.TaskHandler.Companion.execute (com.facebook.appevents.ml): once a use case's rule file is downloaded, it gets the model and the file (its private onPostExecute is not reachable from here). Under the name actions.RuleAction the code uses.
package actions;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;

import java.io.File;

public class RuleAction implements FileDownloadTask.Callback {
    public final ModelManager.TaskHandler handler;
    public final Model model;

    public RuleAction(ModelManager.TaskHandler handler, int kind, Model model) {
        this.handler = handler;
        this.model = model;
    }

    @Override
    public void onComplete(File file) {
        handler.setModel(model);
        handler.setRuleFile(file);
    }
}
