package by.zalriro.ikino;

final class IKinoMainThirdErrorForwarder implements rx.c.b_2 {
  private final IKinoMainActivity activity;

  private IKinoMainThirdErrorForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static rx.c.b_2 create(IKinoMainActivity activity) {
    return new IKinoMainThirdErrorForwarder(activity);
  }

  @Override
  public void a(Object arg) {
    // Argument must be a Throwable or null; other types fail at the cast.
    IKinoMainActivity.access$2500(activity, (Throwable) arg);
  }
}
