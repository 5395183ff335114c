/*
 * Sorts detail items by ascending order, so order 1 comes before 2; equal orders compare as 0.
 */
package com.cyrabex.samoz.samozan.view.main.statistic

class StatisticOrderComparatorLambda22 : Comparator<DetailsAdapter.DetailsItem> {
    override fun compare(o1: DetailsAdapter.DetailsItem, o2: DetailsAdapter.DetailsItem): Int {
        return compareValues(o1.order, o2.order)
    }

}
