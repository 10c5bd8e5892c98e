// Stand-in for a Play services API call (internal), under the name the code uses (calls.ApiCall).
package calls;

public class ApiCall {
}
