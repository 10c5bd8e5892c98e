// Stand-in for an internal of Google Play services, under the name gmsapi.ApiSettings the code uses.
package gmsapi;

public class ApiSettings {
}
