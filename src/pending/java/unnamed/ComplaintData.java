/*
 * Immutable complaint record of id, title, workflow status and chat items, with value-based
 * equality and a copy helper that swaps only the status.
 */
package unnamed;

import com.cyrabex.samoz.samozan.data.server.response.ComplaintWorkflowStatusResponse;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ComplaintData
{
	public final long id;
	public final String title;
	public final ComplaintWorkflowStatusResponse status;
	public final List<ChatAdapter.ChatAdapterItem> items;

	/**
	 * Null title or status is rejected; items is not checked and the passed list itself is stored,
	 * not copied.
	 */
	public ComplaintData(long id, String title, ComplaintWorkflowStatusResponse status, List<? extends ChatAdapter.ChatAdapterItem> items)
	{
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(status, "status");
		this.id = id;
		this.title = title;
		this.status = status;
		this.items = (List<ChatAdapter.ChatAdapterItem>) items;
	}

	/**
	 * Returns a new instance sharing the source's id, title and item list, so the original stays
	 * unchanged.
	 */
	public static ComplaintData withStatus(ComplaintData from, ComplaintWorkflowStatusResponse status)
	{
		return new ComplaintData(
			from.id,
			from.title,
			status,
			from.items
		);
	}

	@Override
	public final boolean equals(Object other)
	{
		if (this == other)
		{
			return true;
		}
		if (!(other instanceof ComplaintData))
		{
			return false;
		}
		final ComplaintData that = (ComplaintData) other;
		if (this.id != that.id)
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.title, that.title))
		{
			return false;
		}
		// Status is compared by reference, while title and items go through Intrinsics.areEqual,
		// which accepts nulls.
		if (this.status != that.status)
		{
			return false;
		}
		if (!Intrinsics.areEqual(this.items, that.items))
		{
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode()
	{
		return this.items.hashCode() + (this.status.hashCode() + HashUtils.hashCombine((((int) (this.id ^ this.id >>> 32)) * 31), 31, this.title)) * 31;
	}

	@Override
	public final String toString()
	{
		return "ComplaintData(id=" + this.id + ", title=" + this.title + ", status=" + this.status + ", items=" + this.items + ")";
	}
}
