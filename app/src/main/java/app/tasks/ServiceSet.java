/*
 * Groups two availability clients and one metadata holder in final fields, set once in the
 * constructor.
 */
package app.tasks;

public
final class ServiceSet {
  public final PlayServicesAvailability primary;
  public final PlayServicesAvailability secondary;
  public final MetadataHolder         tertiary;

  public
  ServiceSet(
    PlayServicesAvailability primary, PlayServicesAvailability secondary,
    MetadataHolder tertiary
  ) {
    this.primary   = primary;
    this.secondary = secondary;
    this.tertiary  = tertiary;
  }

}
