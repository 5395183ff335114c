/*
 * Models user-screen intents as a closed set: two stateless singleton cases for initial and
 * refresh, and a Failure case carrying a message string.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.interactor.user;

public abstract class UserIntent {

  public static final class Initial extends UserIntent {

    public static final UserIntent.Initial instance = new UserIntent.Initial();
  }

  public static final class Refresh extends UserIntent {

    public static final UserIntent.Refresh instance = new UserIntent.Refresh();
  }

  public static final class Failure extends UserIntent {

    public final String message;

    public Failure(String message) {
      this.message = message;
    }
  }
}
