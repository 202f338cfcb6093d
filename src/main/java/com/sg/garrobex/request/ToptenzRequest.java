/*
 * Requests a ranking with userId and sessionId; the reply resolves to an int rank, a long score
 * and a String[][] table.
 */
package com.sg.garrobex.request;


public abstract class ToptenzRequest extends ClientBaseRequest
{
	private int userId;
	private long sessionId;

	public ToptenzRequest(int userId, long sessionId)
	{
		this.userId = userId;
		this.sessionId = sessionId;
	}

	@Override
	public void parseResponse(String response) throws Exception
	{
		// A cast mismatch at any of the three positions is printed rather than thrown, and
		// responseHandle is then not called.
		Object[] os = StringUtil.resolver(response, int.class, long.class, String[][].class);
		try
		{
			responseHandle((Integer) os[0], (Long) os[1], (String[][]) os[2]);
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
		return "top";
	}

	@Override
	public String getName()
	{
		return "Toptenz";
	}

	public abstract void responseHandle(int rank, long score, String[][] toptenz);
}
