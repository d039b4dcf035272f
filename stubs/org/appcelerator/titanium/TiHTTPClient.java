package org.appcelerator.titanium;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import javax.xml.parsers.DocumentBuilderFactory;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.xml.sax.SAXException;

/**
 * Stand-in for the runtime's HTTP client: send() makes the request opened, parses the body as XML
 * into responseXML and calls onload with this client; when the request fails, times out (after
 * TIMEOUT ms) or its body isn't XML, it calls onerror.
 */
class TiHTTPClient extends TiProxy {
	private static final int TIMEOUT = 15000;
	private String method;
	private String url;

	TiHTTPClient() {
		super("open", "send");
	}

	/**
	 * send makes the request and calls onload or onerror before it returns, unlike Titanium, where
	 * send is asynchronous by default and the handlers run later.
	 */
	@Override
	Object invoke(String name, Object[] args) throws Exception {
		if (name.equals("open")) {
			method = Context.toString(args[0]);
			url = Context.toString(args[1]);
			return null;
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(method);
		connection.setConnectTimeout(TIMEOUT);
		connection.setReadTimeout(TIMEOUT);
		Function handler = (Function) get("onload", this);
		try (InputStream body = connection.getInputStream()) {
			put("responseXML", this, new TiXml(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(body)));
		} catch (IOException | SAXException e) {
			handler = (Function) get("onerror", this);
		}
		return handler.call(Context.getCurrentContext(), handler.getParentScope(), this, new Object[0]);
	}
}
