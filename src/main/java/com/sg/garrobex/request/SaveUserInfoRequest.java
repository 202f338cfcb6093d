/*
 * Saves phone, name, channel id and game name; the reply carries no values, so responseHandle
 * takes none.
 */
package com.sg.garrobex.request;


public abstract class SaveUserInfoRequest extends ClientBaseRequest
{
	private String phone;
	private String name;
	private int channalId;
	private String gameName;

	public SaveUserInfoRequest(String phone, String name, int channalId, String gameName)
	{
		this.phone = phone;
		this.name = name;
		this.channalId = channalId;
		this.gameName = gameName;
	}

	@Override
	public void parseResponse(String response) throws Exception
	{
		// The result is discarded, but calling the resolver still lets its exceptions reach the
		// caller before responseHandle runs.
		StringUtil.resolver(response);
		try
		{
			responseHandle();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public String toRequest()
	{
		return StringUtil.build(useAlias ? getAlias() : getName(), phone, name, channalId, gameName);
	}

	@Override
	public String getAlias()
	{
		return "j3";
	}

	@Override
	public String getName()
	{
		return "SaveUserInfo";
	}

	public abstract void responseHandle();
}
