/*
 * Asks for server state by game name and channel id; the single int in the reply goes to
 * responseHandle as version.
 */
package com.sg.garrobex.request;


public abstract class GetServerStateRequest extends ClientBaseRequest
{
	private String gameName;
	private int channalId;

	public GetServerStateRequest(String gameName, int channalId)
	{
		this.gameName = gameName;
		this.channalId = channalId;
	}

	@Override
	public void parseResponse(String response) throws Exception
	{
		// A failing resolve propagates to the caller, while an exception thrown by the subclass
		// handler is printed and swallowed.
		Object[] os = StringUtil.resolver(response, int.class);
		try
		{
			responseHandle((Integer) os[0]);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public String toRequest()
	{
		return StringUtil.build(useAlias ? getAlias() : getName(), gameName, channalId);
	}

	@Override
	public String getAlias()
	{
		return "j3";
	}

	@Override
	public String getName()
	{
		return "GetServerState";
	}

	public abstract void responseHandle(int version);
}
