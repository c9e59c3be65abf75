package by.zalriro.ikino;

import java.util.List;

final class IKinoMainSecondListForwarder implements rx.c.b_2 {
  private final IKinoMainActivity activity;

  private IKinoMainSecondListForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static rx.c.b_2 create(IKinoMainActivity activity) {
    return new IKinoMainSecondListForwarder(activity);
  }

  @Override
  public void a(Object arg) {
    // Argument must be a List or null; the cast throws on anything else.
    IKinoMainActivity.access$2800(activity, (List) arg);
  }
}
