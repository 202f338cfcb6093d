/*
 * Submits a score for a user with userId and sessionId; the int and long in the reply reach
 * responseHandle as added score and added gold.
 */
package com.sg.garrobex.request;


public abstract class SubmitRequest extends ClientBaseRequest
{
	private int userId;
	private long sessionId;
	private int score;

	public SubmitRequest(int userId, long sessionId, int score)
	{
		this.userId = userId;
		this.sessionId = sessionId;
		this.score = score;
	}

	@Override
	public void parseResponse(String response) throws Exception
	{
		// Values are cast by position, so these types must stay in the same order as the
		// parameters of responseHandle.
		Object[] os = StringUtil.resolver(response, int.class, long.class);
		try
		{
			responseHandle((Integer) os[0], (Long) os[1]);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public String toRequest()
	{
		return StringUtil.build(useAlias ? getAlias() : getName(), userId, sessionId, score);
	}

	@Override
	public String getAlias()
	{
		return "sub";
	}

	@Override
	public String getName()
	{
		return "Submit";
	}

	public abstract void responseHandle(int addScore, long addGold);
}
