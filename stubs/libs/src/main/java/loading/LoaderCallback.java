// Stand-in for an internal of Glide, under the name loading.LoaderCallback the code uses.
package loading;

import java.util.ArrayList;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;

public interface LoaderCallback {
    void onConfigLoaded(ConfigResponse configResponse, ArrayList modes);
}
