// Stand-in for room-rxjava2's EmptyResultSetException (room-rxjava2 is not served at 2.4).
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}
