package org.appcelerator.titanium;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import javax.xml.parsers.DocumentBuilderFactory;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;

/**
 * Stand-in for the runtime's HTTP client: send() makes the request opened, parses the body as XML
 * into responseXML and calls onload with this client.
 */
class TiHTTPClient extends TiProxy {
	private String method;
	private String url;

	TiHTTPClient() {
		super("open", "send");
	}

	@Override
	Object invoke(String name, Object[] args) throws Exception {
		if (name.equals("open")) {
			method = Context.toString(args[0]);
			url = Context.toString(args[1]);
			return null;
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(method);
		try (InputStream body = connection.getInputStream()) {
			put("responseXML", this, new TiXml(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(body)));
		}
		Function onload = (Function) get("onload", this);
		return onload.call(Context.getCurrentContext(), onload.getParentScope(), this, new Object[0]);
	}
}
