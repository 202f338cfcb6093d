/*
 * Base for request types: each one builds its request text, parses the reply, and reports failures
 * through failed.
 */
package com.sg.garrobex.request;

public abstract class ClientBaseRequest
{
	/**
	 * Shared by every request: true makes toRequest send the short alias instead of the full name.
	 */
	public static boolean useAlias = false;

	public abstract String toRequest();

	public abstract void parseResponse(String response) throws Exception;

	public abstract String getName();

	public abstract String getAlias();

	public final void failed(int faildCode, HttpFailedHandle handle)
	{
		if (handle != null)
		{
			handle.handle(getClass(), faildCode);
		}
		else
		{
			System.err.println(getClass() + " : faildCode : " + faildCode);
		}
	}
}
