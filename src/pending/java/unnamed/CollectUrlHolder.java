/*
 * Four untyped slots serve several roles, and each role reads them with a different cast. As a URL
 * filter, a url is checked against whitelist hashes and written to the config held in first or
 * second. As a graph walker, visitNode sorts the nodes through the adjacency map in second. As a
 * response callback, the slots hold Function1 handlers for success, plain messages, 422 errors and
 * server messages. As a provider, the slots hold dependency providers that build an ImageSource2.
 * The constructor must fill the slots with the types the later calls cast to, or those casts throw
 * ClassCastException.
 */
package unnamed;

import retrofit2.Response;
import com.google.gson.reflect.TypeToken;

import android.text.TextUtils;
import android.util.SparseArray;
import android.webkit.URLUtil;

import com.cyrabex.samoz.samozan.new_arch.domain.handler.PfrErrorEventHandler;
import com.google.gson.Gson;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CollectUrlHolder
	implements ApiCallback, ProviderFactory {
	public Object first;
	public Object second;
	public Object third;
	public Object fourth;

	public CollectUrlHolder(Object first, Object second, Object third, Object fourth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	// Accepts the url only if its host (or its last two domain labels) matches a whitelisted hash; otherwise it is cleared.
	public void setCollectUrl(int type, String collectUrl) {
		HmsLogger.info("hmsSdk", "Builder.setCollectURL(int type,String collectURL) is execute.TYPE : " + type);
		// Tries each of the 16 whitelist hashes in turn and stops at the first one that accepts.
		// The host is derived again on every pass.
		boolean matched = false;
		for (int index = 0; index < 16; index++) {
			String whitelistHash = UrlWhitelist.hashes[index];
			String host;
			if (TextUtils.isEmpty(collectUrl)) {
				HmsLogger.info("hmsSdk", "url is null");
				host = collectUrl;
			} else {
				host = null;
				try {
					// Only a network url that does not start with http: gets a host. A plain http
					// url or a malformed url leaves host null, so every hash rejects it.
					if (URLUtil.isNetworkUrl(collectUrl) && !collectUrl.toLowerCase(Locale.US).startsWith("http:")) {
						host = new URI(collectUrl).getHost();
					} else {
						HmsLogger.warn("hmsSdk", "url don't starts with https");
					}
				}
				catch (URISyntaxException uRISyntaxException) {
					HmsLogger.warn("hmsSdk", "getHostByURI error : " + uRISyntaxException.getMessage());
				}
			}
			boolean allowed;
			decided:
			{
				rejected:
				{
					String message;
					if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(whitelistHash)) {
						String domain;
						if (!TextUtils.isEmpty(host)) {
							// Keeps the last two dot-separated labels, so host a.b.c gives b.c. A
							// host with no dot gives an empty domain, which is rejected.
							String[] parts = host.split("\\.");
							if (parts.length < 2) {
								domain = "";
							} else {
								domain = new StringBuffer().append(parts[parts.length - 2]).append(".").append(parts[parts.length - 1])
									.toString();
							}
						} else {
							HmsLogger.info("hmsSdk", "url is null");
							domain = host;
						}
						if (TextUtils.isEmpty(domain)) {
							message = "get urlLastNStr is null";
							HmsLogger.warn("hmsSdk", message);
						} else {
							// A hash that matches the hashed full host accepts at once.
							if (whitelistHash.equals(SelectorStrategy.hashString(host))) {
								allowed = true;
								break decided;
							}
							if (whitelistHash.equals(SelectorStrategy.hashString(domain))) {
								Throwable error;
								StringBuilder builder;
								try {
									// When only the two-label domain matches, the part before it
									// must end with a dot and hold only letters, digits, dots and
									// hyphens. For host a.b.c with domain b.c, the prefix is "a.",
									// which passes.
									String prefix = host.substring(0, host.length() - domain.length());
									if (!prefix.endsWith(".")) {
										break rejected;
									}
									allowed = prefix.matches("^[A-Za-z0-9.-]+$");
									break decided;
								}
								catch (IndexOutOfBoundsException indexOutOfBoundsException) {
									error = indexOutOfBoundsException;
									builder = new StringBuilder("IndexOutOfBoundsException");
								}
								catch (Exception exception) {
									error = exception;
									builder = new StringBuilder("Exception : ");
								}
								message = builder.append(error.getMessage()).toString();
								HmsLogger.warn("hmsSdk", message);
							}
						}
					} else {
						message = "url or whitelistHash is null";
						HmsLogger.warn("hmsSdk", message);
					}
				}
				// Each path that did not break to decided ends here as a rejection for this hash,
				// including every path that logged an error.
				allowed = false;
			}
			if (allowed) {
				matched = true;
				break;
			}
		}
		// If no hash accepts, an empty string is stored in place of the given url.
		if (!matched) {
			collectUrl = "";
		}
		Object target;
		// Type 0 writes to the config in first and type 1 to the config in second. Any other type
		// logs and returns without writing, so the result of the check is dropped.
		switch (type) {
			case 0:
				target = this.first;
				break;
			case 1:
				target = this.second;
				break;
			default:
				HmsLogger.error("hmsSdk", "Builder.setCollectURL(int type,String collectURL): invalid type!");
				return;
		}
		((CollectConfig) target).collectUrl = collectUrl;
	}

	// Depth-first visit that appends nodes to the result after their dependencies.
	public void visitNode(Object object, ArrayList arrayList, HashSet hashSet) {
		// A node already in the output was finished earlier, so a node reached by several edges is
		// expanded only once.
		boolean visited = arrayList.contains(object);
		if (visited) {
			return;
		}
		// hashSet holds the nodes on the current path; reaching one of them again means a cycle,
		// and the walk throws.
		boolean inProgress = hashSet.contains(object);
		if (!inProgress) {
			hashSet.add(object);
			// second must be the SimpleMap of adjacency lists; a node with no entry in it is a
			// leaf.
			ArrayList edges = (ArrayList)((SimpleMap)this.second).get(object);
			if (edges != null) {
				int n = edges.size();
				for (int i = 0; i < n; ++i) {
					this.visitNode(edges.get(i), arrayList, hashSet);
				}
			}
			// Taking the node off the path and only then appending it places it after everything
			// it depends on. With edges a→b and b→c, the output order is c, b, a.
			hashSet.remove(object);
			arrayList.add(object);
		} else {
			RuntimeException runtimeException = new RuntimeException("This graph contains cyclic dependencies");
			throw runtimeException;
		}
	}

	@Override
	public void handleResponse(ApiCall call, Response deferred) {
		int i;
		// In this role, first receives a successful body, second a plain message, third an
		// optional handler for 422 errors, and fourth a message from the server's error body.
		Function1 onServerError = (Function1)this.fourth;
		Function1 function1 = (Function1)this.second;
		// Only HTTP 200 with a non-null body counts as success; other 2xx codes go through the
		// error handling below.
		if(deferred.raw().code() == 200 && deferred.body() != null) {
			((Function1) first).invoke(deferred.body());
			return;
		}

		Url requestUrl = call.request().url;
		i = deferred.raw().code();

		String url = requestUrl.url;
		Intrinsics.checkNotNullParameter(url, "url");
		// Requests to the three pfr endpoints also pass their URL and status code to the lazily
		// fetched PfrErrorEventHandler before the usual error routing.
		if(StringsKt.contains(url, "/api/v1/taxpayer/pfr/regInfo", false) ||
			StringsKt.contains(url, "/api/v1/taxpayer/pfr/summary", false) ||
			StringsKt.contains(url, "/api/v1/taxpayer/pfr/pay", false)) {
			((PfrErrorEventHandler)((Lazy)LifecycleHelper.pfrErrorEventHandler).getValue())
				.handlePfrErrorEvent(((Url)requestUrl), i);
		}
		String str = LifecycleHelper.defaultErrorMessage;

		// Any 5xx code sends the default message to second without reading the error body.
		if(500<=i && i<600) {
			function1.invoke(str);
			return;
		}

		try {
			// For other codes, the error body is parsed as an ApiError. A 422 goes to third when
			// third is set; otherwise the error's message, or the default message if that is null,
			// goes to fourth.
			if(deferred.errorBody() != null) {
				Gson gson = LifecycleHelper.getGson();
				String readString = (deferred.errorBody()).string();
				ApiError error = (ApiError)gson.fromJson(readString, TypeToken.get(ApiError.class));
				if(error != null) {
					Function1 function2 = (Function1)third;
					if(function2!=null && i==422) {
						function2.invoke(error);
						return;
					}
					String readString1 = error.getMessage();
					if(readString1 != null) {
						str = readString1;
					}

					onServerError.invoke(str);
					return;
				}
			}
		}
		catch(Throwable e) {}

		// Reached when there is no error body, when the body parses to null, or when reading or
		// parsing throws. The default message then goes to fetchAndDeliver along with second.
		LifecycleHelper.fetchAndDeliver(str, function1);
	}

	@Override
	public void handleFailure(ApiCall call, Throwable throwable) {
		// A transport failure gives second an empty string, not the default message.
		String text = "";
		((Function1)this.second).invoke(text);
	}

	@Override
	public Object get() {
		// In this role, first, second and fourth are DependencyProviders and third is a
		// LifecycleState. Each call reads all four and builds a new ImageSource2.
		Executor executor1 = (Executor)((DependencyProvider)this.first).get();
		EventStore eventStore = (EventStore)((DependencyProvider)this.second).get();
		TaskScheduler execAuthParamsProvider = (TaskScheduler)((LifecycleState)this.third).get();
		SyncGuard syncGuard = (SyncGuard)((DependencyProvider)this.fourth).get();

		ImageSource2 imageSource2 = new ImageSource2(executor1, eventStore, execAuthParamsProvider, syncGuard);
		return imageSource2;
	}

	public CollectUrlHolder(int i) {
		// Type 3 fills the slots with keyed containers. Any other value sets up a pool, the
		// SimpleMap that visitNode reads from second, a list and a set.
		switch (i) {
			case 3:
				this.first = new IndexedMap();
				this.second = new SparseArray<>();

				this.third = new LongKeyArray();
				this.fourth = new IndexedMap();
				return;
			default: {
				this.first = new Pool(10);
				this.second = new SimpleMap();
				this.third = new ArrayList();
				this.fourth = new HashSet();
			}
		}
	}

	/**
	 * Leaves all four slots null; because the fields are public, callers can assign them
	 * afterwards.
	 */
	public CollectUrlHolder() {}
}
