package org.appcelerator.titanium;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the runtime's XML objects: one wrapper for a DOM node or node list, with the
 * members the scripts read.
 */
class TiXml extends TiProxy {
	private final Object dom;

	TiXml(Object dom) {
		super("getElementsByTagName", "evaluate", "item");
		this.dom = dom;
	}

	@Override
	public Object get(String name, Scriptable start) {
		switch (name) {
			case "documentElement":
				return new TiXml(((Document) dom).getDocumentElement());
			case "length":
				return ((NodeList) dom).getLength();
			case "nodeValue":
				return ((Node) dom).getNodeValue();
			case "text":
				return ((Node) dom).getTextContent();
			default:
				return super.get(name, start);
		}
	}

	@Override
	Object invoke(String method, Object[] args) throws Exception {
		switch (method) {
			case "item":
				return new TiXml(((NodeList) dom).item((int) Context.toNumber(args[0])));
			case "getElementsByTagName":
				return new TiXml(((Element) dom).getElementsByTagName(Context.toString(args[0])));
			default:
				return new TiXml(XPathFactory.newInstance().newXPath().evaluate(Context.toString(args[0]), dom,
						XPathConstants.NODESET));
		}
	}
}
