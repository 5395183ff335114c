/*
 * Connects the profile screen's router to its presentation model. Each Unit that arrives leads to
 * a fresh setCallbacks call, with new wrappers around the same pm members.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.profile;

import kotlin.Unit;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import me.soldavio.rxpm.widget.DialogControl;

/**
 * On each Unit, gives the router two callbacks. One feeds pm.fetchCommand's consumer, and the
 * other shows a value through pm.messageRelay.
 */
public final class ProfileBindAction implements Function1 {

    public final ProfileScreen screen;
    public final ProfilePM pm;

    public ProfileBindAction(ProfileScreen profileScreen, ProfilePM profilePM) {
        this.screen = profileScreen;
        this.pm = profilePM;
    }

    @Override
    public final Object invoke(Object unit) {
        ProfileScreen.Companion companion = ProfileScreen.Companion;
        // A null trigger is rejected; the Unit value is otherwise unused.
        Intrinsics.checkNotNullParameter((Unit) unit, "it");
        // pm.fetchCommand.getConsumer() and pm.messageRelay are read on each invoke, not at
        // construction. The first callback forwards its argument through accept, the second
        // through show.
        this.screen.router.setCallbacks(new ProfileScreen$onBindPresentationModel$14$1(1, this.pm.fetchCommand.getConsumer(), Consumer.class, "accept", "accept(Ljava/lang/Object;)V", 0), new ProfileScreen$onBindPresentationModel$14$2(1, this.pm.messageRelay, DialogControl.class, "show", "show(Ljava/lang/Object;)V", 0));
        return Unit.INSTANCE;
    }
}
