package by.zalriro.ikino;

final class IKinoMainSecondErrorForwarder implements rx.c.b_2 {
  private final IKinoMainActivity activity;

  private IKinoMainSecondErrorForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static rx.c.b_2 create(IKinoMainActivity activity) {
    return new IKinoMainSecondErrorForwarder(activity);
  }

  @Override
  public void a(Object arg) {
    // Argument must be a Throwable or null; other types fail at the cast.
    IKinoMainActivity.access$2700(activity, (Throwable) arg);
  }
}
