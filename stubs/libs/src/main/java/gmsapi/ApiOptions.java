// Stand-in for an internal of Google Play services, under the name gmsapi.ApiOptions the code uses.
package gmsapi;

public class ApiOptions {
}
