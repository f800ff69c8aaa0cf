-- Stand-in for the ERP's Oracle schema: user FV (the settings' base) and its own database, the
-- data-dictionary views that Hibernate's schema update reads, and the ERP's tables, parameter
-- rows and procedures that the service uses. Tables that only the entities use are made by the
-- service's own schema update. Loaded by start into MariaDB's Oracle mode.
create database fv;
create user 'FV'@'%' identified by 'fv';
grant all on fv.* to 'FV'@'%';
use fv;

-- Oracle's data dictionary, as far as Hibernate reads it
create view ALL_SEQUENCES as
	select table_name as sequence_name, table_schema as sequence_owner
	from information_schema.tables where table_type = 'SEQUENCE';
create view ALL_SYNONYMS as
	select cast(null as char(128)) as synonym_name, cast(null as char(128)) as table_name,
		cast(null as char(128)) as table_owner
	from dual where 1 = 0;

-- Oracle's TO_DATE, for the format elements the service and the procedures use (DD, MM, YYYY)
delimiter //
create function TO_DATE(p_texto VARCHAR2, p_formato VARCHAR2) RETURN DATE AS
BEGIN
	RETURN STR_TO_DATE(p_texto, REPLACE(REPLACE(REPLACE(UPPER(p_formato), 'YYYY', '%Y'), 'MM', '%m'),
		'DD', '%d'));
END;
//
delimiter ;

-- The ERP's tables, with the columns the service and the procedures use
create table PARAMETRO (PROXCODCLI NUMBER(10), USACODBARRA VARCHAR2(1));
insert into PARAMETRO values (1000, 'N');
create table FILIAL (CODFILIAL VARCHAR2(2) primary key);
create table PRACA (CODPRACA NUMBER(10) primary key, NUMREGIAO NUMBER(10));
create table CIDADE (CODCIDADE NUMBER(10) primary key, CIDADE VARCHAR2(60), ESTADO VARCHAR2(2),
	CODMUNICIPIO VARCHAR2(7));
create table CLIENTE (CODCLI NUMBER(10) primary key, CLIENTE VARCHAR2(60), BLOQ VARCHAR2(1),
	FANTASIA VARCHAR2(60), CPFCNPJ VARCHAR2(18), CODPRACA NUMBER(10), IE VARCHAR2(20),
	TIPOFJ VARCHAR2(1), DTCADASTRO DATE, ENDERECO VARCHAR2(60), BAIRRO VARCHAR2(40),
	CIDADE VARCHAR2(60), ESTADO VARCHAR2(4), CEP VARCHAR2(9), TELEFONE VARCHAR2(20),
	EMAIL VARCHAR2(100), CONTATO VARCHAR2(40), TELEFONE2 VARCHAR2(20), CONTATO2 VARCHAR2(40),
	TELCONTATO2 VARCHAR2(20), CODPAIS NUMBER(5), DESCPAIS VARCHAR2(20), OBS VARCHAR2(100),
	OBS2 VARCHAR2(100), CODVEND NUMBER(10), ENDERENT VARCHAR2(60), BAIRROENT VARCHAR2(40),
	CIDADEENT VARCHAR2(60), ESTADOENT VARCHAR2(4), CEPENT VARCHAR2(9), CODMUNICIPIO VARCHAR2(7),
	TELENT VARCHAR2(20), ENDERCOB VARCHAR2(60), BAIRROCOB VARCHAR2(40), CIDADECOB VARCHAR2(60),
	ESTADOCOB VARCHAR2(4), CEPCOB VARCHAR2(9), TELCOB VARCHAR2(20), CODMUNICIPIOENT VARCHAR2(7),
	COMPLEMENTO VARCHAR2(100), LATITUDELOCALIZACAO NUMBER(12,8), LONGITUDELOCALIZACAO NUMBER(12,8));
create table CONFIGURACAOFV (USAPRODUTOTROCA VARCHAR2(1));
insert into CONFIGURACAOFV values ('N');
create table PRODUTO (CODPROD NUMBER(10) primary key, DESCRICAO VARCHAR2(40), CODBARRA VARCHAR2(20),
	CODPRODPRINC NUMBER(10) default 0, QTUNIT NUMBER(10) default 1);
create table PRECO (NUMREGIAO NUMBER(10), CODPROD NUMBER(10), PVENDA1 NUMBER(14,4),
	primary key (NUMREGIAO, CODPROD));
create table ESTOQUE (CODPROD NUMBER(10), CODFILIAL VARCHAR2(2), QTESTGER NUMBER(14,3),
	QTRESERV NUMBER(14,3), QTBLOQUEADA NUMBER(14,3), QTINDENIZ NUMBER(14,3), QTESTTEMP NUMBER(14,3),
	primary key (CODPROD, CODFILIAL));
create sequence CABPED_NUMPED;
create table CABPED (NUMPED NUMBER(10) primary key, NUMPEDRCA NUMBER(10), CODCLI NUMBER(10),
	CODVEND NUMBER(10), CODPLPAG NUMBER(10), CODCOB VARCHAR2(4), CODFILIAL VARCHAR2(2),
	CODPRACA NUMBER(10), TIPOVENDA VARCHAR2(2), TIPO VARCHAR2(3) default 'VEN', DTEMISSAO DATE,
	DTENTREGA DATE, OBS VARCHAR2(250), POSICAO VARCHAR2(1), VLTOTAL NUMBER(14,2) default 0,
	VLTABELA NUMBER(14,2) default 0, VLTOTCONT NUMBER(14,2), CODFILIALRETIRA VARCHAR2(2),
	CODDIG NUMBER(10), NUMCX NUMBER(10));
create table ITEMPED (NUMPED NUMBER(10), CODPROD NUMBER(10), CODFILIAL VARCHAR2(2),
	QTPEDIDO NUMBER(14,3), PVENDA NUMBER(14,4), PTABELA NUMBER(14,4), CODBARRA VARCHAR2(20),
	USAFATORMASTER VARCHAR2(1), QTUNITCX NUMBER(10), OBS VARCHAR2(250), QTPEDIDA NUMBER(14,3),
	QTORIGPOL NUMBER(14,3), QTFALTA NUMBER(14,3));
create table MENSDEPTORCA (ID NUMBER(10) primary key, CODSETOR NUMBER(10), CODVEND NUMBER(10), DATA DATE,
	ASSUNTO VARCHAR2(100), MENS1 VARCHAR2(250), MENS2 VARCHAR2(250), MENS3 VARCHAR2(250),
	MENS4 VARCHAR2(250), MENS5 VARCHAR2(250), MENS6 VARCHAR2(250), TIPO VARCHAR2(1),
	CODMENSDEPTORCA NUMBER(10));
create table NFSAID (NUMNOTA NUMBER(10) primary key, NUMPED NUMBER(10), VLTOTAL NUMBER(14,2),
	NUMITENS NUMBER(10));
create table RETORNO (NUMPED NUMBER(10), MENSAGEM VARCHAR2(250), ID NUMBER(10), RCA NUMBER(10),
	ITENSMSG VARCHAR2(4000), NUMPEDANDROID NUMBER(10));

-- The ERP's order procedures, in the form the service calls them
delimiter //
-- Makes the order's header in position P (pending release) and its RETORNO row, found by the
-- app's order number; answers the new NUMPED.
create procedure inserircabpedfv(p_numpedrca NUMBER, p_tipovenda VARCHAR2, p_codfilial VARCHAR2,
	p_codcli NUMBER, p_codplpag NUMBER, p_obs VARCHAR2, p_origem VARCHAR2, p_codfunc NUMBER,
	p_codcob VARCHAR2, p_codvend NUMBER, p_data VARCHAR2, p_dtentrega VARCHAR2, p_numcar NUMBER,
	p_informanota VARCHAR2, p_numnotatp12 NUMBER, p_numped OUT NUMBER, p_mensagem OUT VARCHAR2) AS
	v_codpraca NUMBER;
	v_id NUMBER;
BEGIN
	SELECT MAX(CODPRACA) INTO v_codpraca FROM CLIENTE WHERE CODCLI = p_codcli;
	SELECT NVL(MAX(ID), 0) + 1 INTO v_id FROM RETORNO;
	p_numped := CABPED_NUMPED.NEXTVAL;
	p_mensagem := 'PEDIDO GRAVADO';
	INSERT INTO CABPED (NUMPED, NUMPEDRCA, CODCLI, CODVEND, CODPLPAG, CODCOB, CODFILIAL, CODPRACA,
		TIPOVENDA, DTEMISSAO, DTENTREGA, OBS, POSICAO)
	VALUES (p_numped, p_numpedrca, p_codcli, p_codvend, p_codplpag, p_codcob, p_codfilial, v_codpraca,
		p_tipovenda, TO_DATE(p_data, 'YYYY-DD-MM'), TO_DATE(p_dtentrega, 'YYYY-DD-MM'), p_obs, 'P');
	INSERT INTO RETORNO (NUMPED, MENSAGEM, ID, RCA, ITENSMSG, NUMPEDANDROID)
	VALUES (p_numped, p_mensagem, v_id, p_codvend, 'RETORNO ITENS:', p_numpedrca);
END;
//
-- Adds an item when the branch's free stock covers it (at the region's table price), keeping the
-- header's totals; otherwise notes the quantity available in the RETORNO's item message.
create procedure inseriritempedidofv(p_numped NUMBER, p_codprod NUMBER, p_codfilial VARCHAR2,
	p_qt NUMBER, p_pvenda NUMBER, p_obs VARCHAR2, p_itensmsg VARCHAR2, p_codvend NUMBER,
	p_numpedrca NUMBER, p_codbarra NUMBER, p_usafatormaster VARCHAR2, p_mensagem OUT VARCHAR2) AS
	v_qtdisp NUMBER;
	v_qtunit NUMBER;
	v_ptabela NUMBER;
BEGIN
	SELECT NVL(SUM(NVL(QTESTGER,0) - NVL(QTRESERV,0) - NVL(QTBLOQUEADA,0) - NVL(QTINDENIZ,0)), 0)
		INTO v_qtdisp FROM ESTOQUE WHERE CODPROD = p_codprod AND CODFILIAL = p_codfilial;
	SELECT NVL(MAX(QTUNIT), 1) INTO v_qtunit FROM PRODUTO WHERE CODPROD = p_codprod;
	p_mensagem := p_itensmsg;
	IF v_qtdisp >= p_qt * CASE WHEN p_usafatormaster = 'S' THEN v_qtunit ELSE 1 END THEN
		SELECT MAX(PRECO.PVENDA1) INTO v_ptabela FROM CABPED, PRACA, PRECO
		WHERE CABPED.NUMPED = p_numped AND PRACA.CODPRACA = CABPED.CODPRACA
			AND PRECO.NUMREGIAO = PRACA.NUMREGIAO AND PRECO.CODPROD = p_codprod;
		v_ptabela := NVL(v_ptabela, p_pvenda);
		INSERT INTO ITEMPED (NUMPED, CODPROD, CODFILIAL, QTPEDIDO, PVENDA, PTABELA, CODBARRA,
			USAFATORMASTER, QTUNITCX, OBS)
		VALUES (p_numped, p_codprod, p_codfilial, p_qt, p_pvenda, v_ptabela, p_codbarra,
			CASE WHEN p_usafatormaster = 'S' THEN 'S' ELSE 'N' END, v_qtunit, p_obs);
		UPDATE CABPED SET VLTOTAL = VLTOTAL + p_qt * p_pvenda, VLTABELA = VLTABELA + p_qt * v_ptabela
		WHERE NUMPED = p_numped;
	ELSE
		p_mensagem := p_mensagem || ' PRODUTO ' || p_codprod || ' FILIAL ' || p_codfilial
			|| ': Qtde Disponível ' || v_qtdisp;
	END IF;
	UPDATE RETORNO SET ITENSMSG = p_mensagem WHERE NUMPED = p_numped;
END;
//
-- Releases the order (position L), or blocks it (B) when its client is blocked, and says so in
-- its RETORNO row.
create procedure liberarbloquearpedidofv(p_numped NUMBER, p_numserie VARCHAR2,
	p_mensagem OUT VARCHAR2) AS
	v_bloq VARCHAR2(1);
BEGIN
	SELECT MAX(CLIENTE.BLOQ) INTO v_bloq FROM CABPED, CLIENTE
	WHERE CABPED.NUMPED = p_numped AND CLIENTE.CODCLI = CABPED.CODCLI;
	IF v_bloq = 'S' THEN
		UPDATE CABPED SET POSICAO = 'B' WHERE NUMPED = p_numped;
		p_mensagem := 'PEDIDO BLOQUEADO';
	ELSE
		UPDATE CABPED SET POSICAO = 'L' WHERE NUMPED = p_numped;
		p_mensagem := 'PEDIDO LIBERADO';
	END IF;
	UPDATE RETORNO SET MENSAGEM = p_mensagem WHERE NUMPED = p_numped;
END;
//
delimiter ;
