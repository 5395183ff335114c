/*
 * Saves a new avatar from a file path as a Completable, or completes at once when no path is
 * given. Unlike the coroutine-based classes, it builds the save use case at call time and returns
 * whatever Completable saveAvatar produces.
 */
package com.cyrabex.samoz.samozan.domain.usecase;

import unnamed.FileStore;
import unnamed.TaxPayerRepository;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import unnamed.DispatcherProvider;

public final class UpdateAvatar {

    public final TaxPayerRepository profileStore;
    public final FileStore fileStore;
    public final DispatcherProvider dispatchers;

    public UpdateAvatar(TaxPayerRepository profileStore, FileStore fileStore, DispatcherProvider dispatchers) {
        this.profileStore = profileStore;
        this.fileStore = fileStore;
        this.dispatchers = dispatchers;
    }

    public final Completable execute(String filePath) {
        // A null path touches neither store and yields an already completed Completable.
        if (filePath == null) {
            Completable empty = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(empty, "complete(...)");
            return empty;
        } else {
            return new SaveAvatarUseCase(this.profileStore, this.fileStore, this.dispatchers).saveAvatar(filePath);
        }
    }

    /**
     * The Kotlin screens call the use case directly.
     */
    public final Completable invoke(String filePath) {
        return execute(filePath);
    }
}
