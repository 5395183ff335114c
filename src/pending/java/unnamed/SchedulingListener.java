package unnamed;

public final class SchedulingListener extends StateCallbackBase {
  public final EventListener listener;

  @Override
  public final void onEvent(int state) {
    // The state value is ignored. Every event queues a DispatchRunnable.
    CipherUtil.getExecutor().execute(new DispatchRunnable(4, this));
  }

  public SchedulingListener(EventListener eventListener) {
    this.listener = eventListener;
  }
}
