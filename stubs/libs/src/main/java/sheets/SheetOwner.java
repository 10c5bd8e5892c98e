// Stand-in for the Cashfree checkout UI's owner of a bottom sheet (told of its state changes), under the name the code uses (sheets.SheetOwner).
package sheets;

public interface SheetOwner {
}
