// Stand-in for an internal of Google Play services, under the name gmsapi.ApiDescriptor the code uses.
package gmsapi;

public class ApiDescriptor {
}
