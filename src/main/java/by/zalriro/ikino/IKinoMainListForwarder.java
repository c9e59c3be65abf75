package by.zalriro.ikino;

import java.util.List;

final class IKinoMainListForwarder implements rx.c.b_2 {
  private final IKinoMainActivity activity;

  private IKinoMainListForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static rx.c.b_2 create(IKinoMainActivity activity) {
    return new IKinoMainListForwarder(activity);
  }

  @Override
  public void a(Object arg) {
    // Argument must be a List or null; any other type throws ClassCastException here.
    IKinoMainActivity.access$1800(activity, (List) arg);
  }
}
