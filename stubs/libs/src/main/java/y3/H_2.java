// Stand-in for a Firebase Auth API request (internal), under its shrunk name y3.H_2.
package y3;

public class H_2 {
}
