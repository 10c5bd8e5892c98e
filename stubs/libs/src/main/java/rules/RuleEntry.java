// Stands in for the Facebook SDK's private ModelManager.TaskHandler.Companion.download(uri, name, callback) (com.facebook.appevents.ml), under the name rules.RuleEntry.register the code uses.
package rules;

import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Utils;

import java.io.File;

public class RuleEntry {
    public static void register(String uri, String name, FileDownloadTask.Callback onComplete) {
        File file = new File(Utils.getMlDir(), name);
        if (uri == null || file.exists()) {
            onComplete.onComplete(file);
            return;
        }
        new FileDownloadTask(uri, file, onComplete).execute();
    }
}
