/*
 * Logs a user in by id; the single long in the reply is passed to responseHandle as the session
 * id.
 */
package com.sg.garrobex.request;


public abstract class LoginRequest extends ClientBaseRequest
{
	private int userId;

	public LoginRequest(int userId)
	{
		this.userId = userId;
	}

	@Override
	public void parseResponse(String response) throws Exception
	{
		// Resolver failures propagate; anything thrown in responseHandle is printed and dropped.
		Object[] os = StringUtil.resolver(response, long.class);
		try
		{
			responseHandle((Long) os[0]);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public String toRequest()
	{
		return StringUtil.build(useAlias ? getAlias() : getName(), userId);
	}

	@Override
	public String getAlias()
	{
		return "log";
	}

	@Override
	public String getName()
	{
		return "Login";
	}

	public abstract void responseHandle(long sessionId);
}
