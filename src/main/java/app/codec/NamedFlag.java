/*
 * Mutable pair of a name and an enabled flag.
 */
package app.codec;

public final class NamedFlag {
  public String name;
  public boolean enabled;

 public NamedFlag(String name, boolean enabled) {
   this.name = name;
   this.enabled = enabled;
 }
}
