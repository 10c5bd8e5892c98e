// Stand-in for a library internal (a rules-file loader merged into Glide's TranscoderRegistry), under the name loader.RulesLoader the code uses.
package loader;

import java.io.File;

public interface RulesLoader {
    void loadRules(File rulesFile);
}
