/*
 * Sends userId and sessionId, then hands the reply, resolved as a two-dimensional String array, to
 * responseHandle.
 */
package com.sg.garrobex.request;


public abstract class HistoryRequest extends ClientBaseRequest
{
	private int userId;
	private long sessionId;

	public HistoryRequest(int userId, long sessionId)
	{
		this.userId = userId;
		this.sessionId = sessionId;
	}

	@Override
	public void parseResponse(String response) throws Exception
	{
		// Only resolver errors reach the caller; a failed cast or handler exception is printed and
		// dropped.
		Object[] os = StringUtil.resolver(response, String[][].class);
		try
		{
			responseHandle((String[][]) os[0]);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public String toRequest()
	{
		return StringUtil.build(useAlias ? getAlias() : getName(), userId, sessionId);
	}

	@Override
	public String getAlias()
	{
		return "history";
	}

	@Override
	public String getName()
	{
		return "History";
	}

	public abstract void responseHandle(String[][] history);
}
