/*
 * Wraps a single character in a new, growable StringBuilder for callers to extend.
 */
package animation;

public final class CharAppender {

  public static StringBuilder fromChar(char c){
    return new StringBuilder().append(c);
  }
}
