// Stand-in for an internal of Google Play services, under the name gmsapi.ApiClient the code uses.
package gmsapi;

public class ApiClient {
    public ApiClient(android.content.Context p0, com.cashfree.pg.core.api.ui.CoreBaseActivity p1, gmsapi.ApiDescriptor p2, gmsapi.ApiOptions p3, gmsapi.ApiSettings p4) {
    }
}
