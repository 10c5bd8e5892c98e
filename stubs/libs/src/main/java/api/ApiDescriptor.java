// Stand-in for Play services' Api, under the name the code uses (api.ApiDescriptor).
package api;

public class ApiDescriptor {
}
