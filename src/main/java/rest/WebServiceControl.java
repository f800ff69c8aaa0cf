/*
 * Exposes operations as JSON REST endpoints under /service, and each method hands its input
 * straight to the injected EnvioService and returns that result unchanged. Input arrives either as
 * a path segment, usually the rca code, or as the deserialized JSON request body. The methods
 * shown add no validation or mapping of their own. The two insert endpoints build their own 201
 * response instead of returning what the service gives back.
 */
package rest;

import bean.Agendarca;
import bean.Agendarcasemanal;
import bean.Localizacaorca;
import bean.Mensdeptorca;
import bean.Mensrca;
import bean.ObjetoEnvio;
import bean.ObjetoItensFaturado;
import bean.ObjetoTitulos;
import bean.Pedidofvenviado;
import bean.Regiaofv;
import bean.Registropedido;
import bean.Retorno;
import bean.Setor;

import java.util.Date;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Request scope gives each HTTP request its own instance, so the injected service is resolved per
 * request.
 */
@Path("/service")
@Component
@Scope("request")
public class WebServiceControl {
	/**
	 * Every endpoint depends on this service; the class holds no other state apart from the
	 * version string.
	 */
	@Autowired
	private EnvioService envioService;
	/**
	 * Static and shared by all request-scoped instances; getVersaoWs returns it as plain text.
	 */
	private static String versaows = "2.2";

	@GET
	@Path("/versaows")
	@Produces("application/json")
	public String getVersaoWs() {
		return versaows;
	}
	@POST
	@Path("/envio")
	@Consumes("application/json")
	@Produces("application/json")
	public ObjetoEnvio putEnvio(ObjetoEnvio objetoEnvio) {
		// Whatever ObjetoEnvio the service returns is sent back as the response body.
		return envioService.inserePedidos(objetoEnvio);
	}
	
	@POST
	@Path("/titulos")
	@Consumes("application/json")
	@Produces("application/json")
	public ObjetoTitulos titulos(ObjetoTitulos obj) {
		return envioService.enviarTitulos(obj);
	}
	
	@GET
	@Path("/retorno/{rca}")
	@Produces("application/json")
	public ObjetoEnvio getRetorno(@PathParam("rca") String rca) {
		// The rca stays a String here, while most other endpoints bind it as a Long.
		return envioService.getListaResultados(rca);
	}
	

	/**
	 * The rca comes from the JSON body rather than the path, yet the lookup is the same getAgenda
	 * call used by getRotas.
	 */
	@POST
	@Path("/rotas")
	@Consumes("application/json")
	@Produces("application/json")
	public Agendarca postRotas(Long rca) {
		return envioService.getAgenda(rca);
	}
	
	@GET
	@Path("/getrotas/{rca}")
	@Produces("application/json")
	public Agendarca getRotas(@PathParam("rca") Long rca) {			
		return envioService.getAgenda(rca);	
	}
	
	@GET
	@Path("/getrotassemanal/{rca}")
	@Produces("application/json")
	public Agendarcasemanal getRotassemanal(@PathParam("rca") Long rca) {			
		// Same Long rca binding as getRotas, but it calls the weekly agenda lookup.
		return envioService.getAgendasemanal(rca);
	}

	@GET
	@Path("/retornoitens/{rca}")
	@Produces("application/json")
	public ObjetoEnvio getRetornoItens(@PathParam("rca") String rca) {
		return envioService.getTodosItens(rca);
	}

	@GET
	@Path("/mensagens/{rca}")
	@Produces("application/json")
	public List<Mensrca> getMensagens(@PathParam("rca") Long rca) {
		return envioService.getMensagens(rca);
	}

	@GET
	@Path("/setores")
	@Produces("application/json")
	public List<Setor> getSetores() {
		return envioService.getSetores();
	}

	@GET
	@Path("/localizacao/{ini}/{fim}")
	@Produces("application/json")
	public List<Localizacaorca> getLocalizacao(@PathParam("ini") Date ini,@PathParam("fim") Date fim) {
		return envioService.getLocalizacao(ini,fim);
	}

	@POST
	@Path("/inserirlocalizacao")
	@Consumes("application/json")
	@Produces("application/json")
	public Response putLocalizacao(Localizacaorca localizacaorca) {
		// The service call returns nothing here, so success is always answered with 201 and a
		// fixed one-letter body.
		envioService.inserirLocalizacao(localizacaorca);
		return Response.status(Response.Status.CREATED)
				.entity("E").build();
	}
	
	@POST
	@Path("/mensagemsetor")
	@Consumes("application/json")
	@Produces("application/json")
	public Response putMensagem(Mensdeptorca mensagem) {
		envioService.insereMensagem(mensagem);
		// Same pattern as putLocalizacao, but the body is the literal OK.
		return Response.status(Response.Status.CREATED)
				.entity("OK").build();
	}
	
	@GET
	@Path("/usarota/{rca}")
	@Produces("application/json")
	public String getUsarota(@PathParam("rca") Long rca) {
		return envioService.getUsarota(rca);
	}

	@GET
	@Path("/tiporota/{rca}")
	@Produces("application/json")
	public int getTiporota(@PathParam("rca") Long rca) {
		// Returned as a bare int, which the client receives as a plain number in JSON.
		return envioService.getTiporota(rca);
	}


	@GET
	@Path("/bloqueiapedido/{rca}")
	@Produces("application/json")
	public String getBloqueiapedido(@PathParam("rca") Long rca) {
		return envioService.getBloqueiapedido(rca);
	}
	
	@GET
	@Path("/clientebloqueado/{rca}")
	@Produces("application/json")
	public String getClienteBloqueado(@PathParam("rca") Long rca) {
		return envioService.getClienteBloqueado(rca);
	}
	
	@GET
	@Path("/atualizaflex/{rca}")
	@Produces("application/json")
	public Double getFlex(@PathParam("rca") Long rca) {		
		return envioService.getFlex(rca);
	}
	
	@GET
	@Path("/getestoque/{codfilial}/{produto}/{estoqueunificado}/{filiais}")
	@Produces("application/json")
	public Double getEstoque(@PathParam("codfilial") String codfilial,@PathParam("produto") String produto,@PathParam("estoqueunificado") String estoqueunificado, @PathParam("filiais")  String filiais) {		
		// All four path segments are passed through as strings in the order they appear in the
		// path.
		return envioService.getEstoque(codfilial, produto, estoqueunificado, filiais);
	}
	@POST
	@Path("/faturado")
	@Consumes("application/json")
	@Produces("application/json")
	public Retorno getFaturado(ObjetoItensFaturado obj) {	
		return envioService.getFaturado(obj);
	}

	@GET
	@Path("/regras")
	@Produces("application/json")
	public List<Regiaofv> getRegras() {			
		return envioService.getRegras();
	}
	
	@GET
	@Path("/pedidosfvenviado/{rca}")
	@Produces("application/json")
	public List<Pedidofvenviado> getRegistrosfvenviados(@PathParam("rca") Long rca) {	
		return envioService.getPedidofvenviado(rca);
	}
	
	@POST
	@Path("/perdesc")
	@Consumes("application/json")
	@Produces("application/json")
	public Double getPerDesconto(Long rca) {		
		// POST with the rca as the whole JSON body, for example a body of 42 binds rca to 42L.
		return envioService.getPerDesc(rca);
	}
	
	@POST
	@Path("/pedidosfvsenviado")
	@Consumes("application/json")
	@Produces("application/json")
	public List<Pedidofvenviado> getRegistrosfvsenviados(Registropedido registro) {	
		// Unlike the GET pedidosfvenviado endpoint, this one also passes the numbers list from the
		// body to the two-argument overload.
		return envioService.getPedidofvenviado(registro.getRca(),registro.getNumeros());
	}
	
	@POST
	@Path("/atRetorno")
	@Consumes("application/json")
	@Produces("application/json")
	public ObjetoEnvio getatRetorno(int rca) {
		// The rca is read as a primitive int from the body, unlike the Long used elsewhere.
		return envioService.getListaResultadosat(rca);
	}
}
