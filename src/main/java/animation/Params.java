/*
 * Instances carry no state; the constructor only calls Object's constructor.
 */
package animation;

public class Params {
  public Params(int a, float b, float c) {
    super();
  }
}
