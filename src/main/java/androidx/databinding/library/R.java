package androidx.databinding.library;

public final class R {
  private R() {}

  public static final class id {
    public static final int dataBinding = 2131296478;

    private id() {}
  }
}
