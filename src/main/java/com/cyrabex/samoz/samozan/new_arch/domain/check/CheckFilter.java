package com.cyrabex.samoz.samozan.new_arch.domain.check;

import com.cyrabex.samoz.samozan.new_arch.data.ClientType;

import java.time.YearMonth;

public interface CheckFilter {

    final class MonthClientFilter implements CheckFilter {
        public final YearMonth month;
        public final ClientType clientType;

        /**
         * 3 has bit 0 set, so both month and client type end up null.
         */
        public MonthClientFilter() {
            this((YearMonth) null, 3);
        }

        // Bit 0 of i set means the month falls back to null; the client type is always null here
        public MonthClientFilter(YearMonth yearMonth, int i) {
            this((i & 1) != 0 ? null : yearMonth, (ClientType) null);
        }

        public MonthClientFilter(YearMonth yearMonth, ClientType clientTypeResponse) {
            this.month = yearMonth;
            this.clientType = clientTypeResponse;
        }
    }
}
