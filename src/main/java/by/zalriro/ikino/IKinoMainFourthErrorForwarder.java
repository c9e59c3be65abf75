package by.zalriro.ikino;

final class IKinoMainFourthErrorForwarder implements rx.c.b_2 {
  private final IKinoMainActivity activity;

  private IKinoMainFourthErrorForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static rx.c.b_2 create(IKinoMainActivity activity) {
    return new IKinoMainFourthErrorForwarder(activity);
  }

  @Override
  public void a(Object arg) {
    // Argument must be a Throwable or null; other types fail at the cast.
    IKinoMainActivity.access$2200(activity, (Throwable) arg);
  }
}
