/*
 * Converts a paged Listing of notification responses into a Listing of NotificationItem values. It
 * does this by giving mapItems a reference to the model's pagingMapper.map, whose signature takes
 * a NotificationResponse and returns a NotificationItem.
 */
package com.cyrabex.samoz.samozan.new_arch.presentation.view.messages.pages.notifications;

import com.cyrabex.samoz.samozan.paging.PagingExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Listing;
import unnamed.NotificationMapper;

public final class NotificationsPagingTransform implements Function1 {
    public final NotificationsPM pm;

    public NotificationsPagingTransform(NotificationsPM notificationsPM) {
        this.pm = notificationsPM;
    }

    @Override
    public final Object invoke(Object obj) {
        Listing listing = (Listing) obj;
        // A null Listing fails here, before mapItems is reached.
        Intrinsics.checkNotNullParameter(listing, "it");
        // pagingMapper is read from the model on each call when the reference is built.
        return PagingExtensionsKt.mapItems(listing, new NotificationsPM$paging$2$1$1(1, this.pm.pagingMapper, NotificationMapper.class, "map", "map(Lcom/cyrabex/samoz/samozan/data/server/response/NotificationResponse;)Lcom/cyrabex/samoz/samozan/new_arch/presentation/view/messages/pages/notifications/adapter/NotificationItem;", 0));
    }
}
