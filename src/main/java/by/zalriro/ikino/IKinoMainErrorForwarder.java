package by.zalriro.ikino;

final class IKinoMainErrorForwarder implements rx.c.b_2 {
  private final IKinoMainActivity activity;

  private IKinoMainErrorForwarder(IKinoMainActivity activity) {
    this.activity = activity;
  }

  public static rx.c.b_2 create(IKinoMainActivity activity) {
    return new IKinoMainErrorForwarder(activity);
  }

  @Override
  public void a(Object arg) {
    // Argument must be a Throwable or null, else the cast throws.
    IKinoMainActivity.access$1700(activity, (Throwable) arg);
  }
}
